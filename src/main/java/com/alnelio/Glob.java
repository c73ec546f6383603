/*
 * Holds one Uri in a public static field, shared across the process and replaceable by any code.
 */
package com.alnelio;

import android.net.Uri;

public class Glob {
    public static Uri photoUri;
}
