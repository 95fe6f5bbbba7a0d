/*
 * Declares a final class with no members, so it holds nothing.
 */
package com.vm.android.harmony;

public final class EmptyHolder
{
}
