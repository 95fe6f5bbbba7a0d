/*
 * Declares an empty interface whose implementers take on no methods or constants.
 */
package com.vm.android.harmony;

public interface Listener {
}
