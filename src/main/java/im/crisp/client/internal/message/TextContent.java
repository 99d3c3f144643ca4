/*
 * Message content that carries a single text string, stored by Gson under "text" and converted to
 * and from the external text content type.
 */
package im.crisp.client.internal.message;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import im.crisp.client.external.data.message.content.Content;

public final class TextContent extends MessageContent
{
	/**
	 * Type name for plain text content.
	 */
	public static final String TEXT_TYPE = "text";
	
	@SerializedName("text")
	@NonNull
	private String text;
	
	public TextContent(@NonNull String text)
	{
		this.text = text;
	}
	
	@NonNull
	public static TextContent fromExternal(@NonNull im.crisp.client.external.data.message.content.TextContent externalContent)
	{
		// Copies only the text from the external object.
		return new TextContent(externalContent.getText());
	}
	
	@NonNull
	@Override
	public Content toContent()
	{
		return new im.crisp.client.external.data.message.content.TextContent(text);
	}
	
	@NonNull
	public String getText()
	{
		return text;
	}
}
