package industries.dlp8.utils;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {
	/**
	 * Matches a {key} placeholder; the key is the text between the braces.
	 */
	private static final Pattern PLACEHOLDER = Pattern.compile("\\{([^{}]+)}");

	/**
	 * Formats a template by replacing each {key} with its value from the map.
	 *
	 * @param template The template, for example "{cli} balance --rpc {rpc}".
	 * @param data     The values by key.
	 * @return The template with every key of the map replaced by its value; other placeholders stay as they are.
	 */
	public static String fString(String template, Map<String, Object> data) {
		Matcher matcher = PLACEHOLDER.matcher(template);
		StringBuilder result = new StringBuilder();
		while (matcher.find()) {
			String key = matcher.group(1);
			String value = data.containsKey(key) ? String.valueOf(data.get(key)) : matcher.group();
			matcher.appendReplacement(result, Matcher.quoteReplacement(value));
		}
		matcher.appendTail(result);
		return result.toString();
	}
}
