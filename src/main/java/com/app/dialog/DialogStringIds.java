/*
 * Holds fixed int identifier constants for the changelog, licenses and closes strings.
 */
package com.app.dialog;

public final class DialogStringIds {

    public static final int changelog = 2131099648;
    public static final int licenses = 2131099649;
    public static final int closes = 2131099650;
}
