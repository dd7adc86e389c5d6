// Stand-in for MATLAB Runtime's Java library, running on GNU Octave.
package com.mathworks.toolbox.javabuilder;

import java.io.InputStream;

/** Reads the component's files as resources beside a class, as in its jar. */
public class MWCtfClassLoaderSource implements MWCtfSource
{
    private final Class<?> fClass;

    /** @param cls The class beside which the files lie. */
    public MWCtfClassLoaderSource(Class<?> cls)
    {
        fClass = cls;
    }

    @Override
    public InputStream open(String name)
    {
        return fClass.getResourceAsStream(name);
    }
}
