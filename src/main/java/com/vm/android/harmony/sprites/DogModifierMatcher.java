/*
 * Matches any object whose toString is "dogModifier", the tag both dog run modifiers return.
 * Dog.clearModifiers passes it to a. The call throws if obj is null.
 */
package com.vm.android.harmony.sprites;

final class DogModifierMatcher implements org.andengine.c.a.e
{
	final Dog dog;

	DogModifierMatcher(Dog dog1)
	{
		super();
		dog = dog1;
	}

	public final boolean a(Object obj)
	{
		return "dogModifier".equals(obj.toString());
	}
}
