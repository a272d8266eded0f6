package com.fenrano.shapecollage;

public class TextureDrawableIds {

        /**
         * Holds one public array of fifteen int values; final fixes only the array reference, so
         * the elements stay writable by any class.
         */
        public static final int[] drawableIds = {
                2130839279, 2130839286, 2130839287, 2130839288, 2130839289, 2130839290, 2130839291,
                2130839292, 2130839293, 2130839280, 2130839281, 2130839282, 2130839283, 2130839284,
                2130839285,
        };
}
