/*
 * Joins the command-line arguments into one text, round-trips it through Base64 in each encoding
 * kind, then prints the CRC32 of its UTF-8 bytes and SHA-256 hashes of the text and of the set of
 * its words.
 */
import com.e1c.g5rt.appliedobjects.stdlib.common.Base64EncodingKindEnum;
import com.e1c.g5rt.appliedobjects.stdlib.common.hashing.HashAlgorithm;
import com.e1c.g5rt.appliedobjects.stdlib.runtime.encoding.Base64Encoding;
import com.e1c.g5rt.appliedobjects.stdlib.runtime.hashing.Checksum;
import com.e1c.g5rt.appliedobjects.stdlib.runtime.hashing.DataHashing;
import com.e1c.g5rt.types.collections.impl.G5ReadableSet;

import java.nio.charset.StandardCharsets;
import java.util.HexFormat;
import java.util.List;

/**
 * Пример: кодирует текст из аргументов в Base64, считает его CRC32 и хеши SHA-256.
 */
public class Example {
  public static void main(String[] args) {
    String text = String.join(" ", args);
    for (Base64EncodingKindEnum kind : Base64EncodingKindEnum.values()) {
      String encoded = Base64Encoding.encodeToBase64String(text, StandardCharsets.UTF_8, kind);
      String decoded = Base64Encoding.decodeToString(encoded, StandardCharsets.UTF_8);
      // strip() drops the CRLF that the MIME kind leaves after its last line, so each kind prints
      // on a single line.
      System.out.println(kind + ": " + encoded.strip() + " -> " + decoded);
    }
    // %08X zero-pads the checksum to eight hex digits, e.g. CBF43926 for "123456789".
    System.out.printf("CRC32: %08X%n", Checksum.computeCrc32(text.getBytes(StandardCharsets.UTF_8)));

    HexFormat hex = HexFormat.of();
    System.out.println("SHA-256 of the text: " + hex.formatHex(DataHashing.hash(text, HashAlgorithm.SHA256)));
    // The set is hashed with its elements sorted, so reordering the words does not change this
    // hash.
    G5ReadableSet<String> words = new G5ReadableSet<>(List.of(text.split(" ")));
    System.out.println("SHA-256 of the set of its words: "
        + hex.formatHex(DataHashing.hash(words, HashAlgorithm.SHA256)));
  }
}
