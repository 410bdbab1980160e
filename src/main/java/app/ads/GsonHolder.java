/*
 * Holds a Gson instance and a String adapter that turns JSON null into an empty string on read.
 * The factory supplies that adapter for String values only.
 */
package app.ads;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class GsonHolder {
    public static Gson gson;
    public static GsonHolder instance;

    public class StringAdapterFactory<T> implements TypeAdapterFactory {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            Class<T> rawType = (Class<T>) type.getRawType();
            // Only the exact String type gets the adapter. Returning null lets Gson use its usual
            // adapter for every other type.
            if (rawType == String.class)
                return (TypeAdapter<T>) new StringAdapter();
            else {
                return null;
            }
        }
    }

    // Reads JSON null as an empty string
    public class StringAdapter extends TypeAdapter<String> {
        @Override
        public String read(JsonReader reader) throws IOException {
            // The null token is consumed so the reader moves past it. A JSON number is returned in
            // its string form by nextString.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return "";
            }
            return reader.nextString();
        }

        @Override
        public void write(JsonWriter writer, String value) throws IOException {
            // Writing keeps null as JSON null, so a null that is written and read back becomes an
            // empty string, not null.
            if (value == null)
                writer.nullValue();
            else
                writer.value(value);
        }
    }
}
