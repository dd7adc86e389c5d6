// Stand-in for MATLAB Runtime's Java library, running on GNU Octave.
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.*;
import java.lang.reflect.Array;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.*;

/** One runtime: an octave-cli process with the component's folder on its path. */
public class MWMCR
{
    // Ends a call's output; starts a MATLAB error's message.
    private static final String sEnd = "#MWMCR-END#", sError = "#MWMCR-ERROR#";

    private final PrintWriter fInput;
    private final BufferedReader fOutput;

    private MWMCR(File folder) throws IOException
    {
        // Octave 7 writes a harmless error to stderr each time it exits, so stderr is dropped.
        Process octave = new ProcessBuilder("octave-cli", "-q", "--norc", "-p", folder.getPath())
            .redirectError(ProcessBuilder.Redirect.DISCARD).start();
        fInput = new PrintWriter(octave.getOutputStream());
        fOutput = new BufferedReader(new InputStreamReader(octave.getInputStream()));
    }

    /**
     * Extracts the component's MATLAB file <code>name.m</code> and starts a runtime on it.
     * @return The new runtime.
     * @throws MWException The file is missing or Octave does not start.
     */
    public static MWMCR newInstance(MWComponentOptions options, Class<?> cls, String name,
                                    String id, int[] version) throws MWException
    {
        File folder = options.getExtractLocation().getFolder(id + Arrays.toString(version).replaceAll("\\W+", "_"));
        try (InputStream in = options.getCtfSource().open(name + ".m")) {
            if (in == null)
                throw new MWException("The CTF source holds no " + name + ".m", null);
            Files.createDirectories(folder.toPath());
            Files.copy(in, new File(folder, name + ".m").toPath(), StandardCopyOption.REPLACE_EXISTING);
            return new MWMCR(folder);
        } catch (IOException e) {
            throw new MWException("The runtime did not start: " + e, e);
        }
    }

    /** @return The inputs as a list. */
    public static List<Object> getRhsCompat(Object[] rhs, MWFunctionSignature signature)
    {
        return Arrays.asList(rhs);
    }

    /**
     * Calls the function with text arguments and no outputs, and prints what it displays.
     * @throws MWException A MATLAB error, or the runtime failed.
     */
    public void runMain(MWFunctionSignature signature, String[] args) throws MWException
    {
        for (String line : eval(call(signature, Arrays.asList(args))))
            System.out.println(line);
    }

    /**
     * Calls the function with rhs and sets its outputs into lhs, whose size is how many are asked for.
     * @throws MWException A MATLAB error, or the runtime failed.
     */
    public void invoke(List lhs, List rhs, MWFunctionSignature signature) throws MWException
    {
        List<String> outputs = eval("o = cell(1, " + lhs.size() + ");\n"
            + (lhs.isEmpty() ? "" : "[o{:}] = ") + call(signature, rhs) + ";\n"
            + "for v = o, v = v{1}; if ischar(v), printf('S%s\\n', v);"
            + " else printf('N%d %d%s\\n', size(v), sprintf(' %.17g', v.')); end, end");
        for (int i = 0; i < outputs.size(); i++)
            lhs.set(i, toJava(outputs.get(i)));
    }

    /** Ends this runtime's Octave process by closing its input. */
    public void dispose()
    {
        fInput.close();
    }

    // Runs code in Octave and returns the lines it displays; a MATLAB error becomes an MWException.
    private synchronized List<String> eval(String code) throws MWException
    {
        fInput.print("try\n" + code + "\ncatch e\ndisp(['" + sError + "' e.message])\nend\ndisp('"
            + sEnd + "'); fflush(stdout);\n");
        fInput.flush();
        List<String> lines = new ArrayList<String>();
        try {
            for (String line; !sEnd.equals(line = fOutput.readLine()); lines.add(line))
                if (line == null)
                    throw new IOException("Octave has ended");
        } catch (IOException e) {
            throw new MWException("The runtime failed: " + e, e);
        }
        String text = String.join("\n", lines);
        if (text.contains(sError))
            throw new MWException(text.split(sError, 2)[1], null);
        return lines;
    }

    private static String call(MWFunctionSignature signature, List<?> rhs)
    {
        StringJoiner args = new StringJoiner(", ", signature.fName + "(", ")");
        for (Object arg : rhs)
            args.add(toMatlab(arg));
        return args.toString();
    }

    // A String is a char row, an array a row vector, an array of arrays a matrix, a number a scalar.
    private static String toMatlab(Object value)
    {
        if (value instanceof String)
            return "'" + ((String) value).replace("'", "''") + "'";
        if (!value.getClass().isArray())
            return String.valueOf(value);
        StringJoiner items = new StringJoiner(value.getClass().getComponentType().isArray() ? ";" : ",", "[", "]");
        for (int i = 0; i < Array.getLength(value); i++)
            items.add(toMatlab(Array.get(value, i)));
        return items.toString();
    }

    // "S" and a char row, or "N", rows, columns and the values row by row as double[][].
    private static Object toJava(String line)
    {
        if (line.startsWith("S"))
            return line.substring(1);
        String[] n = line.substring(1).split(" ");
        double[][] value = new double[Integer.parseInt(n[0])][Integer.parseInt(n[1])];
        for (int i = 2; i < n.length; i++)
            value[(i - 2) / value[0].length][(i - 2) % value[0].length] =
                Double.parseDouble(n[i].replace("Inf", "Infinity"));
        return value;
    }
}
