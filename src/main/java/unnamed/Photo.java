/*
 * Serializable record of an image path, folder name, count, enabled flag, note and cached path.
 * toString falls back to Object's form when imagePath is null or empty; otherwise it prints, for
 * example, ImageData { imagePath=a.jpg,folderName=x,imageCount=3 }.
 */
package unnamed;

import android.text.TextUtils;

import java.io.Serializable;

public class Photo implements Serializable{

	public String imagePath;
    public String folderName;
    public int imageCount = 0;
    public boolean enabled = true;
    public String note;
    public String cachedPath;

	public String getImagePath() {
		return this.imagePath;
	}

	@Override
    public String toString() {

        if(TextUtils.isEmpty(imagePath))
            return super.toString();

        StringBuilder builder = new StringBuilder();

        builder.append("ImageData { imagePath=");
        builder.append(imagePath + ",");
        builder.append("folderName=");
        builder.append(folderName+ ",");
        builder.append("imageCount=");
        builder.append(imageCount + " }");

        return builder.toString();
    }
}
