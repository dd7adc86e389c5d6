// Stand-in for MATLAB Runtime's Java library, running on GNU Octave.
package com.mathworks.toolbox.javabuilder;

import java.io.IOException;
import java.io.InputStream;

/** Where a component's files are read from. */
public interface MWCtfSource
{
    /** @param name A file's name. @return Its content, or null when the source lacks it. */
    InputStream open(String name) throws IOException;
}
