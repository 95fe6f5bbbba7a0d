/*
 * An empty final class with no fields or methods.
 */
package com.vm.android.wallpaper;

public final class EmptyHolder{
}
