// Stand-in for MATLAB Runtime's Java library, running on GNU Octave.
package com.mathworks.toolbox.javabuilder.internal;

/** A MATLAB function's signature; Octave itself checks the counts of inputs and outputs. */
public class MWFunctionSignature
{
    final String fName;

    /** Takes the counts, whether varargout and varargin are used, and the function's name. */
    public MWFunctionSignature(int maxOutputs, boolean varargout, String name, int maxInputs, boolean varargin)
    {
        fName = name;
    }
}
