/* Stand-in for AndroidAutoSize's CustomAdapt: the design size a page asks to be scaled to. */
package me.jessyan.autosize.internal;

public interface CustomAdapt {

    boolean isBaseOnWidth();

    float getSizeInDp();
}
