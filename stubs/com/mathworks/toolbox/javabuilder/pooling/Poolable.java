// Stand-in for MATLAB Runtime's Java library, running on GNU Octave.
package com.mathworks.toolbox.javabuilder.pooling;

/** A component that can be served over RMI. */
public interface Poolable extends java.rmi.Remote
{
}
