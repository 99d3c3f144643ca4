/*
 * Message content that shows a prompt text with a list of choices the user can pick, stored and
 * read by Gson under the annotated names. Instances come from factory methods (contact channels
 * taken from the session settings, game, notification, rating and department prompts) or from an
 * external PickerContent, and toContent turns them back into that external form. selectChoice and
 * selectByValue mark the choices that match by value and clear all others. isValueMissing reports
 * a gap only for required blocks with nothing selected. The excerpt is local state that is not
 * serialized and is carried over by mergeFrom.
 */
package im.crisp.client.internal.message;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import im.crisp.client.R;
import im.crisp.client.external.Crisp;
import im.crisp.client.external.Logger;
import im.crisp.client.external.data.message.content.Content;
import im.crisp.client.external.data.message.content.PickerContent;
import im.crisp.client.internal.data.ChatMessage;
import im.crisp.client.internal.data.ChatState;
import im.crisp.client.internal.data.WebsiteSettings;
import im.crisp.client.internal.network.events.inbound.SettingsEvent;
import im.crisp.client.internal.cache.SessionManager;
import im.crisp.client.internal.theme.ThemeHelper;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;


public final class PickerBlock extends MessageContent
{
	/**
	 * Icon strings attached to some choices; a choice created with a null icon shows none.
	 */
	private static final String GAME_ICON = "\ud83d\udd79";
	/**
	 * Values of the two notification-prompt choices, public so other classes can compare them with
	 * a picked value.
	 */
	public static final String OK_VALUE = "ok";
	public static final String NOTHANKS_VALUE = "nothanks";
	private static final String RATING_ICON = "\u2b50";
	private static final String EMAIL_ICON = "\ud83d\udce8";
	private static final String PHONE_ICON = "\u260e\ufe0f";
	private static final String PROMPT_TEXT =
		"Just in case you leave or we reply later:\nhow do you want us to get back to you?";
	
	@SerializedName("id")
	private String id;
	
	@SerializedName("text")
	private String text;
	
	// Transient, so it is never serialized.
	@SerializedName("excerpt")
	private transient String excerpt;
	
	/**
	 * Factories built on Arrays.asList store a fixed-size list: choices can be re-flagged but not
	 * added or removed.
	 */
	@NonNull
	@SerializedName("choices")
	private List<Choice> choices;
	
	@SerializedName("required")
	private boolean required;
	
	/**
	 * Passing a null id makes the other constructor generate one.
	 */
	private PickerBlock(@NonNull String text, @NonNull List<Choice> choices, boolean required)
	{
		this(null, text, choices, required);
	}
	
	private PickerBlock(String id, @NonNull String text, @NonNull List<Choice> choices, boolean required)
	{
		// A missing id becomes "field_" followed by a random UUID, so each locally built block
		// gets a distinct id.
		this.id = id == null ? "field_" + UUID.randomUUID() : id;
		this.text = text;
		this.choices = choices;
		this.required = required;
	}
	
	/**
	 * Creates an instance of {@link PickerBlock} from the current session settings.
	 * The picker block message content contains a list of
	 * {@link im.crisp.client.internal.message.PickerBlock.Choice} derived from the
	 * active contact methods found in the session's settings.
	 *
	 * @param currentIdentity current status of the user's identity.
	 * @return {@link PickerBlock} instance, or null if there are no settings or no contact channel.
	 */
	public static PickerBlock createFromSettings(@NonNull ChatState.Intent.IdentityStatus currentIdentity)
	{
		SettingsEvent settingsEvent = SessionManager.peekInstance().getSettings();
		// Returns null when no settings have arrived yet or no contact channel is available.
		if (settingsEvent == null || ! settingsEvent.settings.hasContactChannel()) return null;
		AbstractCollection<WebsiteSettings.ContactMethod> changeChannelMethod = settingsEvent.settings.getEnabledContactMethods();
		List<Choice> changeChannelChoices = new ArrayList<>(changeChannelMethod.size());
		
		for (WebsiteSettings.ContactMethod currentMethod : changeChannelMethod)
		{
			String icon;
			boolean selected;
			// Only EMAIL and PHONE become choices; any other method is skipped by continue. A
			// choice starts selected when it matches the current identity, e.g. with identity
			// EMAIL the email choice is selected and the phone choice is not.
			switch (currentMethod)
			{
				case EMAIL:
					icon = EMAIL_ICON;
					selected = currentIdentity == ChatState.Intent.IdentityStatus.EMAIL;
					break;
				case PHONE:
					icon = PHONE_ICON;
					selected = currentIdentity == ChatState.Intent.IdentityStatus.PHONE;
					break;
				default:
					continue;
			}
			
			changeChannelChoices.add(
				new Choice(currentMethod.getValue(), currentMethod.getLabel(), icon, selected));
		}
		
		// Required follows shouldForceIdentify. When it is set, isValueMissing stays true
		// until one of these channels is selected.
		return new PickerBlock(PROMPT_TEXT, changeChannelChoices, settingsEvent.settings.shouldForceIdentify());
	}
	
	@NonNull
	public static PickerBlock createPlayPrompt(@NonNull Context context)
	{
		// Main text and question are joined with a newline into one prompt.
		String promptText = String.join("\n", ThemeHelper.ThemeStrings.getGameMainText(context), ThemeHelper.ThemeStrings.getGameAskText(context));
		List<Choice> choices = Arrays.asList(
			new Choice(ChatState.Intent.GameStatus.getPickValue(ChatState.Intent.GameStatus.POSSIBLE),
			           ThemeHelper.ThemeStrings.getGamePickYesText(context),
			           GAME_ICON,
			           false),
			new Choice(ChatState.Intent.GameStatus.getPickValue(ChatState.Intent.GameStatus.ALREADY_PLAYED_OR_DECLINED),
			           ThemeHelper.ThemeStrings.getGamePickNoText(context),
			           null,
			           false));
		// Not required, so isValueMissing is always false for this prompt.
		return new PickerBlock(promptText, choices, false);
	}
	
	@NonNull
	public static PickerBlock createNotificationPrompt(@NonNull Context context)
	{
		String promptText = String.join("\n", context.getString(R.string.crisp_sdk_chat_chat_message_text_notification_main),
			context.getString(R.string.crisp_sdk_chat_chat_message_text_notification_ask));
		List<Choice> choices = Arrays.asList(
			new Choice(OK_VALUE,
			           context.getString(R.string.crisp_sdk_chat_chat_message_text_notification_pick_ok),
			           null,
			           false),
			new Choice(NOTHANKS_VALUE,
			           context.getString(R.string.crisp_sdk_chat_chat_message_text_notification_pick_nothanks),
			           null,
			           false));
		
		// Not required, so isValueMissing is always false for this prompt.
		return new PickerBlock(promptText, choices, false);
	}
	
	@NonNull
	public static PickerBlock createDepartmentPicker()
	{
		// Fixed values and labels; "sales" starts selected.
		List<Choice> choices = Arrays.asList(
			new Choice("sales", "Sales", null, true),
			new Choice("accounting", "Accounting", null, false),
			new Choice("support", "Support", null, false));
		
		return new PickerBlock("Hi, what are you looking for?", choices, false);
	}
	
	@NonNull
	public static PickerBlock fromExternal(@NonNull PickerContent externalContent)
	{
		// Keeps the external id when present; a null id gets a generated one. Actions whose type
		// cannot be mapped are dropped to null.
		return new PickerBlock(
			externalContent.getId(),
			externalContent.getText(),
			Choice.fromExternalChoices(externalContent.getChoices()),
			externalContent.isRequired());
	}
	
	/**
	 * The excerpt is transient, so it is lost when the block is serialized and must be set again
	 * or merged.
	 */
	public void setExcerpt(String excerpt)
	{
		this.excerpt = excerpt;
		return;
	}
	
	@Override
	public boolean isValueMissing()
	{
		// Trace: required with choices [email unselected, phone selected] gives false; required
		// with none selected gives true; an empty choice list also gives true.
		if (! required) return false;
		
		for (Choice choice : choices)
			if (choice.isSelected()) return false;
		
		return true;
	}
	
	@Override
	public void mergeFrom(@NonNull MessageContent originalContent)
	{
		// Only another PickerBlock supplies an excerpt, and it is copied even when null. Other
		// content types leave this block unchanged.
		if (originalContent instanceof PickerBlock)
			excerpt = ((PickerBlock) originalContent).excerpt;
		return;
	}
	
	@NonNull
	@Override
	public Content toContent()
	{
		// The excerpt is not part of the external content.
		return new PickerContent.Builder(id, text, Choice.toExternalChoiceList(choices)).setRequired(required).build();
	}
	
	@NonNull
	public String getExcerpt()
	{
		// A missing excerpt is returned as an empty string, never null.
		return excerpt != null ? excerpt : "";
	}
	
	public String getText()
	{
		return text;
	}
	
	public boolean isChoiceSelected(@NonNull Choice choice)
	{
		// Matches by value through Choice.equals and reads the stored choice's flag, not the flag
		// of the argument.
		for (Choice currentChoice : choices)
			if (currentChoice.equals(choice) && currentChoice.isSelected())
				return true;
		
		return false;
	}
	
	public void selectByValue(@NonNull WebsiteSettings.ContactMethod method)
	{
		// The choice whose value equals the method's value is selected and every other one
		// cleared; if none matches, all end up cleared.
		for (Choice currentChoice : choices)
			Choice.updateSelected(currentChoice, currentChoice.getValue().equals(method.getValue()));
		return;
	}
	
	public void selectChoice(Choice selectedChoice)
	{
		// A null argument equals no choice, so every choice is cleared.
		for (Choice currentChoice : choices)
			Choice.updateSelected(currentChoice, currentChoice.equals(selectedChoice));
		return;
	}
	
	@NonNull
	public List<Choice> getChoices()
	{
		// Returns the stored list itself, so changes made through it affect this block.
		return choices;
	}
	
	@NonNull
	public static PickerBlock createRatingPrompt(@NonNull Context context)
	{
		String promptText = String.join("\n", ThemeHelper.ThemeStrings.getFeedbackMainText(context), ThemeHelper.ThemeStrings.getFeedbackAskText(context));
		List<Choice> choices = Arrays.asList(
			new Choice(ChatState.Intent.FeedbackStatus.getPickValue(ChatState.Intent.FeedbackStatus.RATE),
			           ThemeHelper.ThemeStrings.getFeedbackRateText(context),
			           RATING_ICON,
			           false),
			new Choice(ChatState.Intent.FeedbackStatus.getPickValue(ChatState.Intent.FeedbackStatus.IGNORE),
			           ThemeHelper.ThemeStrings.getFeedbackIgnoreText(context),
			           null,
			           false));
		// Not required, so isValueMissing is always false for this prompt.
		return new PickerBlock(promptText, choices, false);
	}
	
	/**
	 * One selectable option. Only the selected flag can change after construction, through
	 * updateSelected.
	 */
	public static final class Choice
	{
		@SerializedName("label")
		@NonNull
		private final String label;
		
		@SerializedName("value")
		@NonNull
		private final String value;
		
		@SerializedName("selected")
		private boolean selected;
		
		@SerializedName("action")
		private final Action action;
		
		@SerializedName("icon")
		private final String icon;
		
		/**
		 * Choices built here carry no action.
		 */
		private Choice(@NonNull String value, @NonNull String label, String icon, boolean selected)
		{
			this(value, label, icon, selected, null);
		}
		
		private Choice(@NonNull String value, @NonNull String label, String icon, boolean selected, Action action)
		{
			this.label = label;
			this.selected = selected;
			this.value = value;
			this.icon = icon;
			this.action = action;
		}
		
		/**
		 * Sets a selection state on a {@link im.crisp.client.internal.message.PickerBlock.Choice}.
		 *
		 * @param choice the choice to update.
		 * @param isSelected state value to set.
		 */
		public static void updateSelected(Choice choice, boolean isSelected)
		{
			choice.setSelected(isSelected);
			return;
		}
		
		
		/**
		 * Converts a list of {@link im.crisp.client.internal.message.PickerBlock.Choice }
		 * to a list of API corresponding {@link PickerContent.Choice}.
		 *
		 * @param choiceList input list , providing Choices to convert.
		 * @return {@link PickerContent.Choice} list.
		 */
		@NonNull
		private static List<PickerContent.Choice> toExternalChoices(@NonNull List<Choice> choiceList)
		{
			// Presized to the input length; order is kept.
			List<PickerContent.Choice> externalChoices = new ArrayList<>(choiceList.size());
			for (Choice choice : choiceList)
				externalChoices.add(choice.toExternalChoice());
			return externalChoices;
		}
		
		/**
		 * Converts a list of {@link im.crisp.client.internal.message.PickerBlock.Choice }
		 * to a list of API corresponding {@link PickerContent.Choice}.
		 *
		 * @param choiceList input list , providing Choices to convert.
		 * @return {@link PickerContent.Choice} list.
		 */
		public static List toExternalChoiceList(List<Choice> choiceList)
		{
			// Public entry that returns the list built by toExternalChoices.
			return toExternalChoices(choiceList);
		}
		
		/**
		 * Converts a list of API corresponding {@link PickerContent.Choice} to
		 * a list of {@link im.crisp.client.internal.message.PickerBlock.Choice }.
		 *
		 * @param choiceList input list , providing {@link PickerContent.Choice} to convert.
		 * @return {@link im.crisp.client.internal.message.PickerBlock.Choice} list.
		 */
		@NonNull
		public static List<Choice> fromExternalChoices(@NonNull List<PickerContent.Choice> choiceList)
		{
			// Each external action is converted; one with an unsupported type becomes null,
			// leaving the choice without an action.
			List<Choice> choices = new ArrayList<>(choiceList.size());
			for (PickerContent.Choice externalChoice : choiceList)
				choices.add(
					new Choice(
						externalChoice.getValue(), externalChoice.getLabel(),
						externalChoice.getIcon(), externalChoice.isSelected(),
						Action.fromExternal(externalChoice.getAction())));
			return choices;
		}
		
		@NonNull
		public String getValue()
		{
			return value;
		}
		
		@NonNull
		public String getLabel()
		{
			return label;
		}
		
		public String getIcon()
		{
			// An empty icon string is turned into null, so callers only need a null check.
			return icon != null && !icon.isEmpty() ? icon : null;
		}
		
		public Action getAction()
		{
			return action;
		}
		
		/**
		 * Converts a {@link Choice} to a {@link PickerContent.Choice}.
		 *
		 * @return {@link PickerContent.Choice}.
		 */
		@NonNull
		public PickerContent.Choice toExternalChoice()
		{
			// The stored icon is passed as is; the action becomes null when absent or when its
			// type has no external match.
			return new PickerContent.Choice.Builder(value, label)
				.setIcon(icon).setAction(action != null ? action.toExternal() : null)
				.setSelected(selected).build();
		}
		
		@Override
		public boolean equals(Object o)
		{
			// Two choices are equal when they share a value, whatever their labels, icons or
			// flags: "sales" labelled Sales equals "sales" labelled Shop.
			return super.equals(o) || (o instanceof Choice && value.equals(((Choice) o).getValue()));
		}
		
		private void setSelected(boolean selected)
		{
			this.selected = selected;
			return;
		}
		
		public boolean isSelected()
		{
			return selected;
		}
		
		/**
		 * Filled by Gson or by fromExternal; a constructed Action always has a non-null type.
		 */
		public static final class Action
		{
			@SerializedName("type")
			private ActionType type;
			
			@SerializedName("target")
			private String target;
			
			/**
			 * Converts a {@link Action} to a {@link PickerContent.Choice.Action}.
			 *
			 * @return {@link PickerContent.Choice.Action}.
			 */
			public PickerContent.Choice.Action toExternal()
			{
				// A null type yields null rather than an action without a type.
				PickerContent.Choice.Action.Type externalType = ActionType.toExternalType(type);
				
				if (externalType != null) return new PickerContent.Choice.Action(externalType, target);
				return null;
			}
			
			/**
			 * Converts a {@link PickerContent.Choice.Action} to an {@link Action}.
			 *
			 * @return {@link Action}, or null if the input is null or its type is not supported.
			 */
			public static Action fromExternal(PickerContent.Choice.Action externalAction)
			{
				// Returns null for a null input or when the type cannot be mapped.
				if (externalAction == null) return null;
				Action action = new Action();
				action.type = ActionType.fromExternal(externalAction.getType());
				action.target = externalAction.getTarget();
				return action.type != null ? action : null;
			}
			
			@NonNull
			public ActionType getType()
			{
				return type;
			}
			
			@NonNull
			public String getTarget()
			{
				return target;
			}
			
			public enum ActionType
			{
				@SerializedName("frame")
				FRAME,
				@SerializedName("link")
				LINK;
				
				
				/**
				 * Null-tolerant wrapper: a null type maps to null.
				 */
				public static PickerContent.Choice.Action.Type toExternalType(ActionType type)
				{
					return type != null ? type.toExternal() : null;
				}
				
				/**
				 * FRAME and LINK map directly; any other constant is thrown, caught here, logged
				 * as an error, and returns null.
				 */
				public static ActionType fromExternal(@NonNull PickerContent.Choice.Action.Type externalType)
				{
					try
					{
						switch (externalType)
						{
							case FRAME:
								return FRAME;
							case LINK:
								return LINK;
							default:
								throw new EnumConstantNotPresentException(PickerContent.Choice.Action.Type.class, externalType.name());
						}
					}
					catch (EnumConstantNotPresentException e)
					{
						Crisp.log(Logger.Level.ERROR, "Crisp", "Expected one of frame or link in Action. Received " + e.constantName() + " instead.");
						return null;
					}
				}
				
				/**
				 * Both constants map directly; the default branch logs an error and returns null.
				 */
				private PickerContent.Choice.Action.Type toExternal()
				{
					try
					{
						switch (this)
						{
							case FRAME:
								return PickerContent.Choice.Action.Type.FRAME;
							case LINK:
								return PickerContent.Choice.Action.Type.LINK;
							default:
								throw new EnumConstantNotPresentException(ChatMessage.Sender.class, name());
						}
					}
					catch (EnumConstantNotPresentException e)
					{
						Crisp.log(Logger.Level.ERROR, "Crisp", "Expected one of frame or link in Action. Received " + e.constantName() + " instead.");
						return null;
					}
				}
			}
		}
	}
}
