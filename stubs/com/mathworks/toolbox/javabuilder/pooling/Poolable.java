// Stand-in for the MATLAB Runtime's Java API, which can't be had here (see README.md).
package com.mathworks.toolbox.javabuilder.pooling;

/**
 * A component surface that RMI can export.
 */
public interface Poolable extends java.rmi.Remote
{
}
