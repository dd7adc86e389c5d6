// Stand-in for MATLAB Runtime's Java library, running on GNU Octave.
package com.mathworks.toolbox.javabuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Reads the component's files from a directory. */
public class MWCtfDirectorySource implements MWCtfSource
{
    private final String fPath;

    /** @param path The directory. */
    public MWCtfDirectorySource(String path)
    {
        fPath = path;
    }

    @Override
    public InputStream open(String name) throws IOException
    {
        File file = new File(fPath, name);
        return file.isFile() ? new FileInputStream(file) : null;
    }
}
