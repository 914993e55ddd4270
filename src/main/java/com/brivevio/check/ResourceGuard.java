package com.brivevio.check;

import com.app.diskdoggervideo.MainActivity;

public class ResourceGuard {

    // Character pieces the key is assembled from at runtime
    static char[] fragmentA = MainActivity.mainFragment;
    static char[] fragmentB = com.app.diskdoggervideo.info.secondKeyFragment;
    static char[] fragmentC = com.app.diskdoggervideo.moreapps.thirdKeyFragment;
    static char[] fragmentD = com.app.diskdoggervideo.playvideo.keyFragment;
    static char[] fragmentE = com.app.diskdoggervideo.result.keyFragmentL;
    static char[] fragmentF = com.app.diskdoggervideo.scansetting.chars;
    static char[] fragmentG = com.app.diskdoggervideo.AdKeys.fragmentA;
    static char[] fragmentH = com.app.diskdoggervideo.savein.keyFragmentL;
    static char[] fragmentI = com.app.diskdoggervideo.moreapps.firstKeyFragment;
    static char[] fragmentJ = com.app.diskdoggervideo.directory.keyFragment;
    static char[] fragmentK = com.app.diskdoggervideo.info.firstKeyFragment;
    static char[] fragmentL = com.app.diskdoggervideo.moreapps.secondKeyFragment;
    static char[] fragmentM = com.app.diskdoggervideo.result.keyFragmentN;
    static char[] fragmentN = com.app.diskdoggervideo.savein.keyFragmentM;
    static char[] fragmentO = com.app.diskdoggervideo.scan.keyFragment;

    static char[] keyPrefix = {fragmentJ[2], fragmentA[1], fragmentE[2], fragmentC[2]};

    static char[] keyMiddle = {fragmentJ[0], fragmentN[0], fragmentN[0], fragmentC[2]};

    static char[] keySuffix = {
        fragmentJ[3], fragmentG[1], fragmentI[1], fragmentC[1],
        fragmentJ[3], fragmentA[1], fragmentF[0], fragmentF[0],
        fragmentE[1], fragmentB[0], fragmentD[0], fragmentG[1],
        fragmentJ[3], fragmentE[1], fragmentA[1]
    };

    // Builds the expected key from the fragments
    public static String buildKey() {
        return new String(keyPrefix) + new String(keyMiddle) + new String(keySuffix);
    }

    // Verifies the provided key against the expected one.
    // On mismatch, calls itself recursively without end (StackOverflow crash).
    public static void verifyKey(String input) {
        String expected = buildKey();
        if (!input.equals(expected)) {
            verifyKey("styles.xml");
        }
    }
}
