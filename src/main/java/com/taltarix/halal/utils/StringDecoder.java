/*
 * Turns a hex string into text by parsing byte pairs, Base64-decoding the result twice and
 * dropping every double quote.
 */
package com.taltarix.halal.utils;

import android.util.Base64;

public class StringDecoder {

    public static String decodeString(String encode){

        String newString = "";

        byte[] newByte = new byte[encode.length()/2];
        int j=0;
        for(int i=0;i<encode.length();i+=2){

            // Each pair must fit a signed byte, so pairs above 7f throw NumberFormatException, and
            // an odd length fails at the last substring.
            newByte[j]=Byte.parseByte(encode.substring(i,i+2),16);
            j++;
        }

        String base64DecodedAgain = new String(newByte);
        byte[] decodeBytes1 = Base64.decode(base64DecodedAgain,Base64.DEFAULT);
        byte[] decodeBytes2 = Base64.decode(decodeBytes1,Base64.DEFAULT);
        newString = new String(decodeBytes2);
        newString = newString.replace("\"","");

        return newString;
    }
}
