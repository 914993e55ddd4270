package com.app.diskdoggervideo;

public class AdKeys {

    // Character pieces the ad unit id is assembled from at runtime
    public static char[] fragmentA = {'s', 'i'};
    static char[] fragmentB = directory.keyFragment;
    static char[] fragmentC = info.firstKeyFragment;
    static char[] fragmentD = moreapps.secondKeyFragment;
    static char[] fragmentE = result.keyFragmentN;
    static char[] fragmentF = savein.keyFragmentM;
    static char[] fragmentG = scan.keyFragment;

    static char[] keyPrefix = {
            fragmentB[2], fragmentB[0], fragmentG[0], fragmentB[0],
            fragmentF[0], fragmentF[0], fragmentG[0], fragmentF[0],
            fragmentD[3], fragmentB[1], fragmentG[0]
    };

    static char[] keyMiddle = {
            fragmentD[1], fragmentC[0], fragmentC[0], fragmentD[1],
            fragmentC[1], fragmentE[1], fragmentD[0], fragmentE[2],
            fragmentC[1], fragmentE[1], fragmentC[0], fragmentE[1],
            fragmentE[2], fragmentC[2], fragmentE[2], fragmentC[1], fragmentG[1]
    };

    static char[] keySuffix = {
            fragmentD[2], fragmentC[1], fragmentD[1], fragmentE[0],
            fragmentE[1], fragmentD[1], fragmentC[0], fragmentE[2],
            fragmentC[0], fragmentC[2]
    };

    // Middle and end used when the package check fails
    static char[] fallbackKeyMiddle = {
            fragmentD[0], fragmentC[2], fragmentC[1], fragmentE[2],
            fragmentC[0], fragmentE[0], fragmentD[1], fragmentE[2],
            fragmentC[2], fragmentC[2], fragmentC[2], fragmentC[1],
            fragmentC[0], fragmentE[0], fragmentC[1], fragmentC[1], fragmentG[1]
    };

    static char[] fallbackKeySuffix = {
            fragmentC[3], fragmentE[2], fragmentD[0], fragmentD[0],
            fragmentC[3], fragmentD[2], fragmentD[0], fragmentD[2],
            fragmentC[3], fragmentC[0]
    };

    public static String buildAdKey() {
        if (com.brivevio.check.PackageCheck.isValid())
            return new String(keyPrefix) + new String(keyMiddle) + new String(keySuffix);
        else
            return new String(keyPrefix) + new String(fallbackKeyMiddle) + new String(fallbackKeySuffix);
    }
}
