// Stand-in for the MATLAB Runtime's Java API, which can't be had here (see README.md).
package com.mathworks.toolbox.javabuilder;

/**
 * How the runtime finds and extracts the component's CTF archive.
 */
public class MWComponentOptions
{
    private final MWCtfExtractLocation fExtractLocation;
    private MWCtfSource fCtfSource;

    public MWComponentOptions(MWCtfExtractLocation extractLocation, MWCtfSource ctfSource)
    {
        fExtractLocation = extractLocation;
        fCtfSource = ctfSource;
    }

    public MWComponentOptions(MWComponentOptions other)
    {
        this(other.fExtractLocation, other.fCtfSource);
    }

    public MWCtfSource getCtfSource()
    {
        return fCtfSource;
    }

    public void setCtfSource(MWCtfSource ctfSource)
    {
        fCtfSource = ctfSource;
    }
}
