package com.brivevio.check;

public class PackageCheck {
    // Compared against the key built by ResourceGuard
    public static String expectedPackage = "com.app.diskdoggervideo";

    // Recurses without end when the built key differs from expectedPackage.
    // Called from MainActivity during initialization.
    public static void enforce() {
        String actual = ResourceGuard.buildKey();
        if (!expectedPackage.equals(actual)) {
            enforce();  // unbounded recursion
        }
    }

    // Returns whether the built key matches expectedPackage.
    public static boolean isValid() {
        return expectedPackage.equals(ResourceGuard.buildKey());
    }
}
