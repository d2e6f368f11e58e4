/*
 * Declares an empty final holder class with no members at all.
 */
package com.fb.androidhelper;

public final class ResourceAttrs{
}
