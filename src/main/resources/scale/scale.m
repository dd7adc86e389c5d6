function [y, xmin, xmax, k] = scale(x, lo, hi)
%SCALE Map values linearly onto a range.
%   [Y, XMIN, XMAX, K] = SCALE(X, LO, HI) maps X so that its smallest element XMIN becomes LO
%   and its largest XMAX becomes HI; LO and HI default to 0 and 1. K = (HI - LO) / (XMAX - XMIN),
%   so Y = LO + K*(X - XMIN). Arguments given as text are read with STR2NUM.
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
