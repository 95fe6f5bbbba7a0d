/* Stand-in for AndEngine (obfuscated names as the project uses them): texture pack region library. */
package org.andengine.extension.a.a.a.a.a;

import java.util.HashMap;

public class i {
	private final HashMap<Integer, j> mRegions = new HashMap<>();

	public void a(int id, j r) { mRegions.put(id, r); }
	public j a(int id) { return mRegions.get(id); }
}
