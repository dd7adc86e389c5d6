function [y, xmin, xmax, k] = scale(x, lo, hi)
%SCALE Map values linearly onto a range.
%   Y = SCALE(X) maps X so that its smallest element becomes 0 and its largest 1.
%   Y = SCALE(X, LO, HI) maps X onto the range LO to HI instead.
%   [Y, XMIN, XMAX, K] = SCALE(...) also returns the smallest and largest elements of X and
%   the factor K = (HI - LO) / (XMAX - XMIN), so that Y = LO + K*(X - XMIN).
%   An argument given as text, such as a command-line argument, is read with STR2NUM.
%
%   Example: scale([2 4 6], 0, 10) returns [0 5 10].
if nargin < 2, lo = 0; end
if nargin < 3, hi = 1; end
x = fromText(x); lo = fromText(lo); hi = fromText(hi);
if isempty(x) || ~isnumeric(x)
    error('scale:notNumeric', 'scale: x must be numeric');
end
xmin = min(x(:));
xmax = max(x(:));
k = (hi - lo) / (xmax - xmin);
y = lo + k * (x - xmin);

function v = fromText(v)
if ischar(v), v = str2num(v); end
