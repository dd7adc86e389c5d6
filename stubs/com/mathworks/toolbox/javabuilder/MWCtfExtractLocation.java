// Stand-in for MATLAB Runtime's Java library, running on GNU Octave.
package com.mathworks.toolbox.javabuilder;

import java.io.File;

/** Where the component's files are extracted to. */
public class MWCtfExtractLocation
{
    /** A folder of the component's own under java.io.tmpdir. */
    public static final MWCtfExtractLocation EXTRACT_TO_CACHE = new MWCtfExtractLocation(null);

    private final String fPath;

    /** @param path The folder. */
    public MWCtfExtractLocation(String path)
    {
        fPath = path;
    }

    /** @param cacheName The folder's name in the cache. @return The folder. */
    public File getFolder(String cacheName)
    {
        return fPath != null ? new File(fPath) : new File(System.getProperty("java.io.tmpdir"), cacheName);
    }
}
