// Stand-in for the MATLAB Runtime's Java API, which can't be had here (see README.md).
package com.mathworks.toolbox.javabuilder;

/**
 * Reads the CTF archive through the class loader of the given class.
 */
public class MWCtfClassLoaderSource extends MWCtfSource
{
    private final Class<?> fClass;

    public MWCtfClassLoaderSource(Class<?> cls)
    {
        fClass = cls;
    }
}
