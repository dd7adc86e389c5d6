// Stand-in for MATLAB Runtime's Java library, running on GNU Octave.
package com.mathworks.toolbox.javabuilder;

/** An error of the runtime or of the MATLAB code it runs (then with MATLAB's message). */
public class MWException extends Exception
{
    /** @param message What went wrong. @param cause The failure behind it, or null. */
    public MWException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
