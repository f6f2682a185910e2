package com.tornevo.core.adapter;

import com.tornevo.core.model.TelegramModel;

public interface TelegramItemClickListener {
    void onClick(TelegramModel telegramModel);
}
