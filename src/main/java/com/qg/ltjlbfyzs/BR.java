/*
 * Integer ids that setVariable and notifyPropertyChanged use to name a layout variable; 0 means
 * all properties, and ActivityFileChooseBindingImpl.setVariable accepts only 1,
 * fileChooseViewModel.
 */
package com.qg.ltjlbfyzs;

/**
 * Written by hand as the data-binding compiler would: the ids of the layouts' variables.
 */
public class BR {
    public static final int _all = 0;
    public static final int fileChooseViewModel = 1;
    public static final int guideViewModel = 2;
    public static final int homeViewModel = 3;
    public static final int musicViewModel = 4;
    public static final int viewModel = 5;
    public static final int localViewModel = 6;
    public static final int mineViewModel = 7;
    public static final int twoViewModel = 8;
    public static final int threeViewModel = 9;
}
