// Stand-in for MATLAB Runtime's Java library, running on GNU Octave.
package com.mathworks.toolbox.javabuilder;

/** Where a component is read from and where it is extracted to. */
public class MWComponentOptions
{
    private final MWCtfExtractLocation fExtractLocation;
    private MWCtfSource fCtfSource;

    /** @param extractLocation Extracted to. @param ctfSource Read from, or null. */
    public MWComponentOptions(MWCtfExtractLocation extractLocation, MWCtfSource ctfSource)
    {
        fExtractLocation = extractLocation;
        fCtfSource = ctfSource;
    }

    /** @param options The options to copy. */
    public MWComponentOptions(MWComponentOptions options)
    {
        this(options.fExtractLocation, options.fCtfSource);
    }

    /** @return Where the component is extracted to. */
    public MWCtfExtractLocation getExtractLocation()
    {
        return fExtractLocation;
    }

    /** @return Where the component is read from, or null. */
    public MWCtfSource getCtfSource()
    {
        return fCtfSource;
    }

    /** @param ctfSource Where the component is read from. */
    public void setCtfSource(MWCtfSource ctfSource)
    {
        fCtfSource = ctfSource;
    }
}
