// Stand-in for the MATLAB Runtime's Java API, which can't be had here (see README.md).
package com.mathworks.toolbox.javabuilder;

/**
 * Where the component's CTF archive is extracted.
 */
public class MWCtfExtractLocation
{
    /**
     * Extract into the runtime's own cache.
     */
    public static final MWCtfExtractLocation EXTRACT_TO_CACHE = new MWCtfExtractLocation(null);

    private final String fPath;

    public MWCtfExtractLocation(String path)
    {
        fPath = path;
    }
}
