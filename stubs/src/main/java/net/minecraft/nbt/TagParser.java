// Stand-in for Minecraft's SNBT parser: {key:value,...} with quoted or bare keys and strings,
// numbers (with an optional b/s/l/f/d suffix), nested compounds and lists.
package net.minecraft.nbt;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class TagParser {
    private final String text;
    private int pos;

    private TagParser(String text) {
        this.text = text;
    }

    public static CompoundTag m_129359_(String text) throws CommandSyntaxException { return parseCompoundFully(text); }

    public static CompoundTag parseCompoundFully(String text) throws CommandSyntaxException {
        TagParser parser = new TagParser(text.trim());
        Tag tag = parser.value();
        if (!(tag instanceof CompoundTag compound) || parser.pos != parser.text.length()) {
            throw new CommandSyntaxException("Expected one compound tag: " + text);
        }
        return compound;
    }

    private void skip() {
        while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) pos++;
    }

    private char peek() throws CommandSyntaxException {
        skip();
        if (pos >= text.length()) throw new CommandSyntaxException("Unexpected end at " + pos + ": " + text);
        return text.charAt(pos);
    }

    private void expect(char c) throws CommandSyntaxException {
        if (peek() != c) throw new CommandSyntaxException("Expected '" + c + "' at " + pos + ": " + text);
        pos++;
    }

    private Tag value() throws CommandSyntaxException {
        char c = peek();
        if (c == '{') {
            pos++;
            CompoundTag compound = new net.minecraft.class_2487();
            if (peek() == '}') {
                pos++;
                return compound;
            }
            do {
                String key = word();
                expect(':');
                compound.put(key, value());
            } while (comma());
            expect('}');
            return compound;
        }
        // Typed arrays such as [I;1,2] are not recognised here: I;1 is read as a string element
        // and a ListTag results, where the game makes an int array tag.
        if (c == '[') {
            pos++;
            ListTag list = new ListTag();
            if (peek() == ']') {
                pos++;
                return list;
            }
            do {
                list.add(value());
            } while (comma());
            expect(']');
            return list;
        }
        boolean quoted = c == '"' || c == '\'';
        String word = word();
        if (!quoted) {
            try {
                // The b/s/l/f/d suffix is dropped and the value kept as Integer, Long or Double by
                // size and form, so 1b and 1.5f do not give the game's byte and float tags.
                String digits = word.replaceAll("[bBsSlLfFdD]$", "");
                if (digits.matches("-?\\d+")) return new NumericTag(Long.parseLong(digits) == (int) Long.parseLong(digits) ? Integer.valueOf(digits) : Long.valueOf(digits));
                if (digits.matches("-?\\d*\\.\\d+")) return new NumericTag(Double.valueOf(digits));
            } catch (NumberFormatException ignored) {
            }
            // true and false become the integers 1 and 0, where the game stores a byte.
            if (word.equals("true") || word.equals("false")) return new NumericTag(word.equals("true") ? 1 : 0);
        }
        return new StringTag(word);
    }

    private boolean comma() throws CommandSyntaxException {
        if (peek() == ',') {
            pos++;
            return true;
        }
        return false;
    }

    private String word() throws CommandSyntaxException {
        char c = peek();
        StringBuilder out = new StringBuilder();
        if (c == '"' || c == '\'') {
            pos++;
            while (pos < text.length() && text.charAt(pos) != c) {
                if (text.charAt(pos) == '\\' && pos + 1 < text.length()) pos++;
                out.append(text.charAt(pos++));
            }
            expect(c);
            return out.toString();
        }
        while (pos < text.length() && ",:{}[]".indexOf(text.charAt(pos)) < 0 && !Character.isWhitespace(text.charAt(pos))) {
            out.append(text.charAt(pos++));
        }
        if (out.isEmpty()) throw new CommandSyntaxException("Expected a value at " + pos + ": " + text);
        return out.toString();
    }
}
