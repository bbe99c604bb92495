/*
 * Runs after the delay posted by EndCardAdView.bindAdData and slides in the toolbar, when there is
 * one, followed by the details panel.
 */
package unnamed;

class EndCardStartTask implements Runnable
{
    final EndCardAdView endCardAdView;

    EndCardStartTask(EndCardAdView adView)
    {
        endCardAdView = adView;
    }

    @Override
    public void run()
    {
        if (endCardAdView.toolbarAnimator != null)
        {
            endCardAdView.toolbarAnimator.animate(true, false);
        }
        endCardAdView.ctaAnimator.animate(true, false);
    }
}
