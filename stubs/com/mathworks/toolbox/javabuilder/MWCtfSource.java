// Stand-in for the MATLAB Runtime's Java API, which can't be had here (see README.md).
package com.mathworks.toolbox.javabuilder;

/**
 * Where the runtime reads the component's CTF archive from.
 */
public abstract class MWCtfSource
{
}
