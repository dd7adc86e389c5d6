// Stand-in for MATLAB Runtime's Java library, running on GNU Octave.
package com.mathworks.toolbox.javabuilder;

/** An object that holds runtime resources until it is disposed. */
public interface Disposable
{
    /** Frees the resources this object holds. */
    void dispose();
}
