// Stand-in for the MATLAB Runtime's Java API, which can't be had here (see README.md).
package com.mathworks.toolbox.javabuilder;

/**
 * Something that holds a runtime and frees it on dispose().
 */
public interface Disposable
{
    void dispose();
}
