package com.selnedor.string.finder;

import java.nio.charset.StandardCharsets;

public class GhostString extends Thread {

    volatile boolean found = false;
    volatile boolean over = false;

    /**
     * Returns true when keyword occurs anywhere in mainString, ignoring case. An empty keyword
     * matches at index 0, and a keyword longer than mainString makes both loops run zero times and
     * returns false.
     */
    public boolean isStringIgnoreCasePresent(String mainString, String keyword) throws Exception{
        System.out.println("You are using the case insensitive search Ghost Utility!!");
        //Encode the main string and key strings with utf-8
        byte[] mainbytes = mainString.getBytes(StandardCharsets.UTF_8);
        String mainutf8EncodedString = new String(mainbytes, StandardCharsets.UTF_8);
        byte[] keybytes = keyword.getBytes(StandardCharsets.UTF_8);
        String keyutf8EncodedString = new String(keybytes, StandardCharsets.UTF_8);

        //Finding the length of the encoded main string and key string
        int mainLen = mainutf8EncodedString.length();
        // Both lengths count UTF-16 chars of the decoded strings, not UTF-8 bytes, so they match
        // substring indices.
        int keyLen = keyutf8EncodedString.length();

        // A fresh instance per call holds the shared flags, so concurrent calls never see each
        // other's found or over.
        GhostString gs = new GhostString();

        //Using a thread to check if the string will be found by scanning the main string from the starting
        Thread st = new Thread(){
            @Override
            public void run(){

                //Iterating from start of the main string toward the size of (mainsize -  keysize)
                for (int i = 0; i <= mainLen - keyLen; i++) {
                    //Taking a sustring from the main string whose size is equals to the size of the key string 
                    if (mainutf8EncodedString.substring(i, keyLen + i).equalsIgnoreCase(keyutf8EncodedString)) {
                        //If the both strings are equals, then make the found boolean value true
                        gs.found = true;
                        break;
                    }

                    //If the other thread is over then stop this for loop 
                    if (gs.over)
                        break;
                }

                //After completing the task make the over value true to indicate the thread has done its work
                gs.over = true;
            }
        };

        //Search from the end of the main string
        Thread ed = new Thread(){
            @Override
            public void run(){

                // Here i is the exclusive end index. With mainLen 5 and keyLen 2 it checks windows
                // [3,5), [2,4), [1,3), then [0,2).
                for (int i = mainLen; i >= keyLen; i--) {
                    //Taking a sustring from the main string whose size is equals to the size of the key string
                    if (mainutf8EncodedString.substring(i - keyLen, i).equalsIgnoreCase(keyutf8EncodedString)) {
                        gs.found = true;
                        break;
                    }
                    //If the other thread is over then stop this for loop
                    if (gs.over)
                        break;
                }
                //After completing the task make the over value true to indicate the thread has done its work
                gs.over = true;
            }
        };

        st.start();
        ed.start();
        //Waiting until either the found boolean is true or over is true.
        //This thread does not do anything for the computation of the searching of the string. 
        while (gs.found == false && gs.over == false);
        // Joining both threads means neither is still running on return, and found is read only
        // after both have stopped.
        st.join();
        ed.join();
        if (gs.found) {
            System.out.println("Key String found within the main String!!!");
            return true;
        }
        System.out.println("Key String not found within the main String!!!");
        return false;
    }

    public static void main(String[] args) {
        System.out.println("Ghost is at work!!!");
    }
}
