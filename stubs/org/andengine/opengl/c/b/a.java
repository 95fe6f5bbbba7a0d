/* Stand-in for AndEngine (obfuscated names as the project uses them): bitmap texture (loading reads the image size only). */
package org.andengine.opengl.c.b;

import android.graphics.BitmapFactory;
import java.io.IOException;
import java.io.InputStream;

public class a extends org.andengine.opengl.c.a_2 {
	private final org.andengine.d.a.b.a.a mSource;

	public a(org.andengine.opengl.c.e manager, org.andengine.d.a.b.a.a source) { super(manager); mSource = source; }
	public void g() throws IOException {
		try (InputStream in = mSource.a()) {
			BitmapFactory.Options o = new BitmapFactory.Options();
			o.inJustDecodeBounds = true;
			BitmapFactory.decodeStream(in, null, o);
			if (o.outWidth > 0) a(o.outWidth, o.outHeight);
		}
		if (mManager != null) mManager.a(this);
	}
}
