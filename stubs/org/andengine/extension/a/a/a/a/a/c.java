/* Stand-in for AndEngine (obfuscated names as the project uses them): texture pack loader (XML atlas in the assets). */
package org.andengine.extension.a.a.a.a.a;

import android.content.res.AssetManager;
import java.io.InputStream;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class c {
	private final org.andengine.opengl.c.e mManager;

	public c(org.andengine.opengl.c.e manager) { mManager = manager; }
	/**
	 * A missing or blank attribute reads as 0 here; the library's parser throws for a required
	 * attribute that is missing.
	 */
	private static float number(Element e, String k) { String v = e.getAttribute(k).trim(); return v.isEmpty() ? 0 : Float.parseFloat(v); }
	public b a(final AssetManager am, String name) throws org.andengine.extension.a.a.a.a.a.a.a {
		try (InputStream in = am.open(name)) {
			Element t = (Element) DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getElementsByTagName("texture").item(0);
			final String file = name.substring(0, name.lastIndexOf('/') + 1) + t.getAttribute("file");
			org.andengine.opengl.c.b.a tex = new org.andengine.opengl.c.b.a(mManager, () -> am.open(file));
			tex.a((int) number(t, "width"), (int) number(t, "height"));
			i lib = new i();
			NodeList l = t.getElementsByTagName("textureregion");
			for (int k = 0; k < l.getLength(); k++) {
				Element r = (Element) l.item(k);
				lib.a((int) number(r, "id"), new j(tex, number(r, "x"), number(r, "y"), number(r, "width"), number(r, "height"), Boolean.parseBoolean(r.getAttribute("rotated"))));
			}
			return new b(tex, lib);
		} catch (Exception e) {
			throw new org.andengine.extension.a.a.a.a.a.a.a(e);
		}
	}
}
