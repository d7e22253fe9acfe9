// Stand-in for the MATLAB Runtime's Java API, which can't be had here (see README.md).
package com.mathworks.toolbox.javabuilder;

/**
 * Reads the CTF archive from a directory on disk.
 */
public class MWCtfDirectorySource extends MWCtfSource
{
    private final String fPath;

    public MWCtfDirectorySource(String path)
    {
        fPath = path;
    }
}
