// Stand-in for MATLAB Runtime's Java library, running on GNU Octave.
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.Disposable;

/** Base of a component class: each instance owns one runtime. @param <T> The class. */
public class MWComponentInstance<T> implements Disposable
{
    /** The runtime this instance calls. */
    protected final MWMCR fMCR;

    /** @param mcr The runtime this instance owns. */
    public MWComponentInstance(MWMCR mcr)
    {
        fMCR = mcr;
    }

    @Override
    public void dispose()
    {
        fMCR.dispose();
    }
}
