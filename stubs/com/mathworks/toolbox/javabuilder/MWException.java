// Stand-in for the MATLAB Runtime's Java API, which can't be had here (see README.md).
package com.mathworks.toolbox.javabuilder;

/**
 * Thrown when the runtime can't start or a function call fails.
 */
public class MWException extends Exception
{
    public MWException(String message)
    {
        super(message);
    }
}
