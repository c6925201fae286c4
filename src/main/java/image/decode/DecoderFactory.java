/*
 * Builds a Decoder2 for an input object from decode options and parameters.
 */
package image.decode;

import images.DecodeParams;

import options.DecodeOptions;

public interface DecoderFactory {
    Decoder2 create(Object obj, DecodeOptions decodeOptions, DecodeParams decodeParams);
}
