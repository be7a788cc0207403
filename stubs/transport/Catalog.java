// Stand-in for the data transport runtime's destination that names the encodings it accepts.
package transport;

import java.util.Set;

import transportapi.Encoding;

public interface Catalog extends ChoiceResolver {
    Set<Encoding> getEncodings();
}
