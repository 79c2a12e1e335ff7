/*
 * Builds one shared kotlinx.serialization Json instance when the class loads. It starts from the
 * library's default format and overrides four settings. The rest of the lambda repeats the
 * builder's consistency checks on polymorphism and pretty-print settings, and any violation throws
 * IllegalArgumentException during static initialization.
 */
package child.data;

import kotlin.Unit;
import kotlinx.serialization.json.ClassDiscriminatorMode;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;
import kotlin.jvm.internal.Intrinsics;

/** Config JSON partagée ; ignore les clés inconnues. */
public abstract class AppJson {
   public static final Json json;

   static {
      Json from = Json.Default;
      Intrinsics.checkNotNullParameter(from, "from");
      // The builder starts from a copy of every setting of the default format, so only the four
      // overrides below differ from it.
      json = JsonKt.Json(from, (JsonBuilder builder) -> {
      // Properties with default values are written out, and nulls are omitted unless explicitly
      // required. Unknown JSON keys are skipped, and invalid input values, such as null for a
      // non-nullable property that has a default, are replaced by that default.
      builder.setEncodeDefaults(true);
      builder.setExplicitNulls(false);
      builder.setIgnoreUnknownKeys(true);
      builder.setCoerceInputValues(true);
      // Array polymorphism is allowed only with the default discriminator name type and the
      // POLYMORPHIC discriminator mode; anything else throws.
      if (builder.getUseArrayPolymorphism()) {
         if (!Intrinsics.areEqual(builder.getClassDiscriminator(), "type")) {
            throw new IllegalArgumentException("Class discriminator should not be specified when array polymorphism is specified");
         }

         if (builder.getClassDiscriminatorMode() != ClassDiscriminatorMode.POLYMORPHIC) {
            throw new IllegalArgumentException("useArrayPolymorphism option can only be used if classDiscriminatorMode in a default POLYMORPHIC state.");
         }
      }

      // With pretty printing off, the indent must stay the four-space default. With it on, a
      // custom indent may contain only spaces, tabs, carriage returns and newlines, so a tab
      // passes and a letter throws.
      if (!builder.getPrettyPrint()) {
         if (!Intrinsics.areEqual(builder.getPrettyPrintIndent(), "    ")) {
            throw new IllegalArgumentException("Indent should not be specified when default printing mode is used");
         }
      } else if (!Intrinsics.areEqual(builder.getPrettyPrintIndent(), "    ")) {
         String indent = builder.getPrettyPrintIndent();
         int i = 0;

         for(int length = indent.length(); i < length; ++i) {
            char symbol = indent.charAt(i);
            if (symbol != ' ' && symbol != '\t' && symbol != '\r' && symbol != '\n') {
               throw new IllegalArgumentException(("Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had " + builder.getPrettyPrintIndent()).toString());
            }
         }
      }

      return Unit.INSTANCE;
      });
   }
}
