/*
 * Maps string category ids to drawable resource ids for category icons and for greeting images,
 * and holds greeting state shared across the app. getImage uses one switch where most ids from 34
 * to 60 reuse an icon from ids 1 to 33. Any id not listed falls back to list_icon. getGreetings
 * chooses between a Hindi set and a default set using IS_HINDI_GREETINGS. As a side effect, it
 * writes that set's size into TOT_GREETINGS on every call.
 */
package com.pelranor.appClasses;

import java.util.ArrayList;

import veldarex.R;

public class Common {
    /**
     * Not initialised in this class; it stays null until something assigns it.
     */
    public static ArrayList<Integer> GREETING_LIST;
    /**
     * Starts at 20 and is overwritten by every getGreetings call: 20 for the Hindi set, 40 for the
     * default set. A read made before any call yields 20 even when the default set is active.
     */
    public static int TOT_GREETINGS = 20;
    /**
     * Read on each getGreetings call, so a change takes effect on the next lookup.
     */
    public static boolean IS_HINDI_GREETINGS=false;




    /**
     * String switch matching is exact and case-sensitive, so "01" or " 1" is not matched; a null
     * catId throws NullPointerException. The initial 0 is never returned because the default
     * branch always assigns.
     */
    public static int getImage(String catId) {
        int img=0;
        switch(catId) {
            // Ids 1 to 33 each have their own optN icon. Of the ids from 34 to 60, all except 39
            // share one of those icons: "53" gives opt1, "34" gives opt3, "38" gives opt27 and
            // "60" gives opt33.
            case "1":
            case "53":
                img=R.drawable.opt1;
                break;
            case "2":
            case "57":
                img=R.drawable.opt2;
                break;
            case "3":
            case "34":
                img=R.drawable.opt3;
                break;
            // Ids 4, 21, 23, 24, 26, 31 and 32 have no second id sharing their icon.
            case "4":
                img=R.drawable.opt4;
                break;
            case "5":
            case "35":
                img=R.drawable.opt5;
                break;
            case "6":
            case "36":
                img=R.drawable.opt6;
                break;
            case "7":
            case "37":
                img=R.drawable.opt7;
                break;
            case "8":
            case "55":
                img=R.drawable.opt8;
                break;
            case "9":
            case "58":
                img=R.drawable.opt9;
                break;
            case "10":
            case "48":
                img=R.drawable.opt10;
                break;
            case "11":
            case "51":
                img=R.drawable.opt11;
                break;
            case "12":
            case "49":
                img=R.drawable.opt12;
                break;
            case "13":
            case "52":
                img=R.drawable.opt13;
                break;
            case "14":
            case "41":
                img=R.drawable.opt14;
                break;
            case "15":
            case "42":
                img=R.drawable.opt15;
                break;
            case "16":
            case "44":
                img=R.drawable.opt16;
                break;
            case "17":
            case "45":
                img=R.drawable.opt17;
                break;
            case "18":
            case "46":
                img=R.drawable.opt18;
                break;
            case "19":
            case "47":
                img=R.drawable.opt19;
                break;
            case "20":
            case "54":
                img=R.drawable.opt20;
                break;
            case "21":
                img=R.drawable.opt21;
                break;
            case "22":
            case "59":
                img=R.drawable.opt22;
                break;
            case "23":
                img=R.drawable.opt23;
                break;
            case "24":
                img=R.drawable.opt24;
                break;
            case "25":
            case "43":
                img=R.drawable.opt25;
                break;
            case "26":
                img=R.drawable.opt26;
                break;
            case "27":
            case "38":
                img=R.drawable.opt27;
                break;
            case "28":
            case "40":
                img=R.drawable.opt28;
                break;
            case "29":
            case "50":
                img=R.drawable.opt29;
                break;
            case "30":
            case "56":
                img=R.drawable.opt30;
                break;
            case "31":
                img=R.drawable.opt31;
                break;
            case "32":
                img=R.drawable.opt32;
                break;
            case "33":
            case "60":
                img=R.drawable.opt33;
                break;
            // "39" uses its own drawable instead of borrowing one of opt1 to opt33.
            case "39":
                img=R.drawable.opt39;
                break;
            // "61" is the highest listed id; "62" and above fall to the default.
            case "61":
                img=R.drawable.opt61;
                break;
            // Catches every unlisted id, for example "0", "62" or "abc", and returns the generic
            // list icon.
            default:
                img=R.drawable.list_icon;
        }
        return img;
    }

    /**
     * The catId is matched as an exact string, as in getImage. Beyond returning the image, the
     * method resets TOT_GREETINGS to the size of the set currently selected.
     */
    public static int getGreetings(String catId) {
        int gimg = 0;
        if(IS_HINDI_GREETINGS){
            // Assigned before the lookup, so the count is updated even when the id falls to the
            // default.
            TOT_GREETINGS =20;
            switch (catId) {
                // The Hindi set covers ids 1 to 20 as greetingN_h. Any id from 21 to 40 drops to
                // list_icon in this branch.
                case "1":
                    gimg = R.drawable.greeting1_h;
                    break;
                case "2":
                    gimg = R.drawable.greeting2_h;
                    break;
                case "3":
                    gimg = R.drawable.greeting3_h;
                    break;
                case "4":
                    gimg = R.drawable.greeting4_h;
                    break;
                case "5":
                    gimg = R.drawable.greeting5_h;
                    break;
                case "6":
                    gimg = R.drawable.greeting6_h;
                    break;
                case "7":
                    gimg = R.drawable.greeting7_h;
                    break;
                case "8":
                    gimg = R.drawable.greeting8_h;
                    break;
                case "9":
                    gimg = R.drawable.greeting9_h;
                    break;
                case "10":
                    gimg = R.drawable.greeting10_h;
                    break;
                case "11":
                    gimg = R.drawable.greeting11_h;
                    break;
                case "12":
                    gimg = R.drawable.greeting12_h;
                    break;
                case "13":
                    gimg = R.drawable.greeting13_h;
                    break;
                case "14":
                    gimg = R.drawable.greeting14_h;
                    break;
                case "15":
                    gimg = R.drawable.greeting15_h;
                    break;
                case "16":
                    gimg = R.drawable.greeting16_h;
                    break;
                case "17":
                    gimg = R.drawable.greeting17_h;
                    break;
                case "18":
                    gimg = R.drawable.greeting18_h;
                    break;
                case "19":
                    gimg = R.drawable.greeting19_h;
                    break;
                case "20":
                    gimg = R.drawable.greeting20_h;
                    break;


                // Covers anything outside 1 to 20 in the Hindi set, for example "21" or "0".
                default:
                    gimg = R.drawable.list_icon;
            }

        }else {
            // The default set has 40 entries: 20 greetingN images followed by 20 gN images.
            TOT_GREETINGS =40;
            switch (catId) {
                case "1":
                    gimg = R.drawable.greeting1;
                    break;
                case "2":
                    gimg = R.drawable.greeting2;
                    break;
                case "3":
                    gimg = R.drawable.greeting3;
                    break;
                case "4":
                    gimg = R.drawable.greeting4;
                    break;
                case "5":
                    gimg = R.drawable.greeting5;
                    break;
                case "6":
                    gimg = R.drawable.greeting6;
                    break;
                case "7":
                    gimg = R.drawable.greeting7;
                    break;
                case "8":
                    gimg = R.drawable.greeting8;
                    break;
                case "9":
                    gimg = R.drawable.greeting9;
                    break;
                case "10":
                    gimg = R.drawable.greeting10;
                    break;
                case "11":
                    gimg = R.drawable.greeting11;
                    break;
                case "12":
                    gimg = R.drawable.greeting12;
                    break;
                case "13":
                    gimg = R.drawable.greeting13;
                    break;
                case "14":
                    gimg = R.drawable.greeting14;
                    break;
                case "15":
                    gimg = R.drawable.greeting15;
                    break;
                case "16":
                    gimg = R.drawable.greeting16;
                    break;
                case "17":
                    gimg = R.drawable.greeting17;
                    break;
                case "18":
                    gimg = R.drawable.greeting18;
                    break;
                case "19":
                    gimg = R.drawable.greeting19;
                    break;
                case "20":
                    gimg = R.drawable.greeting20;
                    break;
                // Ids 21 to 40 map to g1 to g20 with an offset of 20: "21" gives g1 and "27" gives
                // g7.
                case "21":
                    gimg = R.drawable.g1;
                    break;
                case "22":
                    gimg = R.drawable.g2;
                    break;
                case "23":
                    gimg = R.drawable.g3;
                    break;
                case "24":
                    gimg = R.drawable.g4;
                    break;
                case "25":
                    gimg = R.drawable.g5;
                    break;
                case "26":
                    gimg = R.drawable.g6;
                    break;
                case "27":
                    gimg = R.drawable.g7;
                    break;
                case "28":
                    gimg = R.drawable.g8;
                    break;
                case "29":
                    gimg = R.drawable.g9;
                    break;
                case "30":
                    gimg = R.drawable.g10;
                    break;
                case "31":
                    gimg = R.drawable.g11;
                    break;
                case "32":
                    gimg = R.drawable.g12;
                    break;
                case "33":
                    gimg = R.drawable.g13;
                    break;
                case "34":
                    gimg = R.drawable.g14;
                    break;
                case "35":
                    gimg = R.drawable.g15;
                    break;
                case "36":
                    gimg = R.drawable.g16;
                    break;
                case "37":
                    gimg = R.drawable.g17;
                    break;
                case "38":
                    gimg = R.drawable.g18;
                    break;
                case "39":
                    gimg = R.drawable.g19;
                    break;
                case "40":
                    gimg = R.drawable.g20;
                    break;
                // Any id outside 1 to 40, for example "41", gets the generic icon.
                default:
                    gimg = R.drawable.list_icon;
            }

        }
        return gimg;
    }




}
