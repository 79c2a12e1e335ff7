package child.data;

import json.DiscriminatorMode;
import json.JsonFormat;
import json.JsonFormatBuilder;
import json.JsonFormatConfiguration;
import json.JsonFormatImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.modules.SerializersModule;

/** Config JSON partagée ; ignore les clés inconnues. */
public abstract class AppJson {
   public static final JsonFormatImpl json;

   static {
      JsonFormat from = JsonFormat.DEFAULT;
      Intrinsics.checkNotNullParameter(from, "from");
      JsonFormatBuilder builder = new JsonFormatBuilder();
      JsonFormatConfiguration source = from.configuration;
      // Copies every setting of the default format first, so only the four overrides below differ
      // from it.
      builder.encodeDefaults = source.encodeDefaults;
      builder.explicitNulls = source.explicitNulls;
      builder.ignoreUnknownKeys = source.ignoreUnknownKeys;
      builder.isLenient = source.isLenient;
      builder.prettyPrint = source.prettyPrint;
      builder.prettyPrintIndent = source.prettyPrintIndent;
      builder.coerceInputValues = source.coerceInputValues;
      builder.classDiscriminator = source.classDiscriminator;
      builder.classDiscriminatorMode = source.classDiscriminatorMode;
      builder.useAlternativeNames = source.useAlternativeNames;
      builder.decodeEnumsCaseInsensitive = source.decodeEnumsCaseInsensitive;
      builder.allowTrailingComma = source.allowTrailingComma;
      builder.allowComments = source.allowComments;
      builder.allowSpecialFloatingPointValues = source.allowSpecialFloatingPointValues;
      builder.allowStructuredMapKeys = source.allowStructuredMapKeys;
      builder.useArrayPolymorphism = source.useArrayPolymorphism;
      builder.serializersModule = from.serializersModule;
      // encodeDefaults makes shouldEncodeElementDefault true, so defaults such as the "cadeau"
      // icon are written.
      builder.encodeDefaults = true;
      // With explicitNulls off, null properties such as appVersion or minutes are left out instead
      // of written as null.
      builder.explicitNulls = false;
      builder.ignoreUnknownKeys = true;
      // A null for a non-null property that has a default, or an unknown enum value, decodes to
      // the default instead of failing.
      builder.coerceInputValues = true;
      // Only reached if the copied default enables array polymorphism; the discriminator must then
      // stay "type" and the mode POLYMORPHIC.
      if (builder.useArrayPolymorphism) {
         if (!Intrinsics.areEqual(builder.classDiscriminator, "type")) {
            throw new IllegalArgumentException("Class discriminator should not be specified when array polymorphism is specified");
         }

         if (builder.classDiscriminatorMode != DiscriminatorMode.POLYMORPHIC) {
            throw new IllegalArgumentException("useArrayPolymorphism option can only be used if classDiscriminatorMode in a default POLYMORPHIC state.");
         }
      }

      // Without pretty printing the indent must stay at the four-space default; with it, only
      // spaces, tabs, CR and LF are allowed.
      if (!builder.prettyPrint) {
         if (!Intrinsics.areEqual(builder.prettyPrintIndent, "    ")) {
            throw new IllegalArgumentException("Indent should not be specified when default printing mode is used");
         }
      } else if (!Intrinsics.areEqual(builder.prettyPrintIndent, "    ")) {
         String indent = builder.prettyPrintIndent;
         int i = 0;

         for(int length = indent.length(); i < length; ++i) {
            char symbol = indent.charAt(i);
            if (symbol != ' ' && symbol != '\t' && symbol != '\r' && symbol != '\n') {
               throw new IllegalArgumentException(("Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had " + builder.prettyPrintIndent).toString());
            }
         }
      }

      boolean encodeDefaults = builder.encodeDefaults;
      boolean ignoreUnknownKeys = builder.ignoreUnknownKeys;
      boolean explicitNulls = builder.explicitNulls;
      boolean coerceInputValues = builder.coerceInputValues;
      boolean allowComments = builder.allowComments;
      DiscriminatorMode classDiscriminatorMode = builder.classDiscriminatorMode;
      boolean isLenient = builder.isLenient;
      boolean allowStructuredMapKeys = builder.allowStructuredMapKeys;
      boolean prettyPrint = builder.prettyPrint;
      String prettyPrintIndent = builder.prettyPrintIndent;
      boolean useArrayPolymorphism = builder.useArrayPolymorphism;
      String classDiscriminator = builder.classDiscriminator;
      boolean allowSpecialFloatingPointValues = builder.allowSpecialFloatingPointValues;
      boolean useAlternativeNames = builder.useAlternativeNames;
      boolean decodeEnumsCaseInsensitive = builder.decodeEnumsCaseInsensitive;
      boolean allowTrailingComma = builder.allowTrailingComma;
      // Arguments are positional and ordered differently from the builder fields; swapping two
      // booleans would still compile.
      JsonFormatConfiguration configuration = new JsonFormatConfiguration(encodeDefaults, ignoreUnknownKeys, isLenient, allowStructuredMapKeys, prettyPrint, explicitNulls, prettyPrintIndent, coerceInputValues, useArrayPolymorphism, classDiscriminator, allowSpecialFloatingPointValues, useAlternativeNames, decodeEnumsCaseInsensitive, allowTrailingComma, allowComments, classDiscriminatorMode);
      SerializersModule module = builder.serializersModule;
      Intrinsics.checkNotNullParameter(module, "module");
      json = new JsonFormatImpl(configuration, module);
   }
}
