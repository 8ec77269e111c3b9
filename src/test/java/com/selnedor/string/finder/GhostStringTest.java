package com.selnedor.string.finder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class GhostStringTest {

    @Test
    void searchIgnoresCase() throws Exception {
        // The keyword differs from the text only in case, so this match shows case is ignored; the
        // next call shows an absent word gives false.
        assertTrue(new GhostString().isStringIgnoreCasePresent("Hello World", "WORLD"));
        assertFalse(new GhostString().isStringIgnoreCasePresent("Hello World", "ghost"));
    }

    @Test
    void mainPrintsBanner() {
        //Capture what main prints, then put System.out back
        PrintStream out = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setOut(new PrintStream(captured));
        try {
            // Main is run with no arguments.
            GhostString.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        // Trim drops the trailing line separator, so the check holds whether lines end with \n or
        // \r\n.
        assertEquals("Ghost is at work!!!", captured.toString().trim());
    }

    @Test
    void searchFindsEdgesAndRejectsLongerKeyword() throws Exception {
        //A match only at the start is met first by the forward scan, one only at the end by the backward scan
        assertTrue(new GhostString().isStringIgnoreCasePresent("abcdefghij", "ABC"));
        assertTrue(new GhostString().isStringIgnoreCasePresent("abcdefghij", "HIJ"));
        //A keyword longer than the string leaves both loops unrun
        assertFalse(new GhostString().isStringIgnoreCasePresent("abc", "abcd"));
    }
}
