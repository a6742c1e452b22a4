/*
 * Video layer that shows a static image decoded from a resource, sized to the bitmap and uploaded
 * as a texture. The bitmap is kept so that reloadTexture can upload it again.
 */
package mobi.lannevel.client.ui.opengl;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapVideoLayer extends VideoLayer
{
	
	private Bitmap bitmap;
	
	public BitmapVideoLayer(Resources resources, int resourceId)
	{
		super(0, 0);
		
		 
		bitmap = BitmapFactory.decodeResource(resources, resourceId);
		
		width = this.bitmap.getWidth();
		height = this.bitmap.getHeight();
		
		this.texture = TextureLoader.load(bitmap);
	}

	@Override
	protected void reloadTexture()
	{
		if (bitmap == null)
			return;
		
		this.texture = TextureLoader.load(bitmap);
	}


}
