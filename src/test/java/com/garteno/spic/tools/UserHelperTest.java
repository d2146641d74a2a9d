/*
 * Checks UserHelper's two-way mappings between stored codes and the labels for study time,
 * education level and gender. An unknown code or label maps to an empty string, and textToIndex
 * gives -1 for an empty label.
 */
package com.garteno.spic.tools;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The label and code mappings the profile screens show and send. */
public class UserHelperTest {

    @Test
    public void studyTimeCodesAndLabelsMapBothWays() {
        assertEquals("周末", UserHelper.codeToLabel("2"));
        assertEquals("3", UserHelper.labelToCode("不限"));
        assertEquals("", UserHelper.codeToLabel("4"));
        assertEquals("", UserHelper.labelToCode("周一"));
        assertEquals("", UserHelper.codeToLabel(""));
    }

    @Test
    public void educationIndexIsOneBasedAndSingleDigit() {
        // indexToText accepts the digits 1 to 5. Here 0, 6 and a non-digit each give an empty
        // string.
        assertEquals("高中及以下", UserHelper.indexToText("1"));
        assertEquals("博士", UserHelper.indexToText("5"));
        assertEquals("", UserHelper.indexToText("0"));
        assertEquals("", UserHelper.indexToText("6"));
        assertEquals("", UserHelper.indexToText("x"));
        assertEquals(3, UserHelper.textToIndex("本科"));
        // A label outside the list, such as 小学, gives 0. That is distinct from the -1 returned for
        // an empty label.
        assertEquals(0, UserHelper.textToIndex("小学"));
        assertEquals(-1, UserHelper.textToIndex(""));
    }

    @Test
    public void genderCodesMapBothWays() {
        assertEquals("女", UserHelper.genderToText("2"));
        assertEquals("1", UserHelper.textToGender("男"));
        assertEquals("", UserHelper.genderToText("0"));
        assertEquals("", UserHelper.textToGender("未知"));
    }
}
