// Stand-in for MATLAB Runtime's Java library that runs the component on GNU Octave.
package com.mathworks.toolbox.javabuilder;

/** An object that holds runtime resources until it is disposed. */
public interface Disposable
{
    /** Frees the resources this object holds. */
    void dispose();
}
