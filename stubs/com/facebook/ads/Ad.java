// Stand-in for the Facebook Audience Network ad interface (com.facebook.ads.Ad); no ad service is
// reached.
package com.facebook.ads;

public interface Ad {
}
